/*
 * Lists two protocol versions as bare constants with no code or label.
 */
package com.velnelor.express.network.radio;

public enum ProtocolVersion {
	V1,
	V2
}
