package com.velnelor.express.network.core.protocol.encoding.records;

/**
 * Collects named text values; toString gives the finished payload.
 */
public interface PayloadWriter
{
    public void put(String key, String value);

    @Override
    public String toString();
}
