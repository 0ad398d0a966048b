package com.velnelor.express.network.logging;

import com.velnelor.express.network.core.protocol.encoding.records.PayloadWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds text payloads in JSON format.
 */
public final class JsonPayload implements PayloadWriter
{
    /**
     * The JSON representation of the payload that's being built.
     */
    JSONObject json;

    public JsonPayload()
    {
        this.json = new JSONObject();
    }

    @Override
    public final void put(String key, String value)
    {
        try
        {
            this.json.put(key, value);
        }
        catch (JSONException e)
        {
            // Any JSON error becomes an unchecked RuntimeException with no message or cause, so
            // callers of put never handle checked exceptions.
            throw new RuntimeException();
        }
    }

    @Override
    public final String toString()
    {
        return this.json.toString();
    }
}
