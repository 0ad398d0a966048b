/*
 * Holds the service instance so that a client receiving this binder can call the service directly.
 */
package com.velnelor.express.network.dartcrowdsourcinglib.main;

import android.os.Binder;

/**
 * The binder DartShortLivedService returns from onBind.
 */
final class DartBinder extends Binder {
    final DartShortLivedService service;

    DartBinder(final DartShortLivedService dartService) {
        service = dartService;
    }
}
