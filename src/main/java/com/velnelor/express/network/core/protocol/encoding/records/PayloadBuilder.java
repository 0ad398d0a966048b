/*
 * Keeps the thirteen upload values given to the constructor and, in build, puts each into the
 * PayloadWriter under its own fixed key, in the order the fields are declared, then returns the
 * writer's toString. Values are passed on unchanged, null included, so any quoting or escaping is
 * left to the writer.
 */
package com.velnelor.express.network.core.protocol.encoding.records;

/**
 * Puts the upload values, each under its own name, into a payload writer.
 */
public final class PayloadBuilder
{
    /**
     * The same writer is filled on every build call and never reset, so a second call puts every
     * key again; the text then depends on how the writer treats a repeated key.
     */
    private PayloadWriter writer;

    private String protocolVersion;

    private String format;

    private String accountId;

    private String timeZone;

    private String triggerType;

    private String platform;

    private String manufacturer;

    private String model;

    private String osVersion;

    private String imsi;

    private String deviceId;

    private String comments;

    private String records;

    public PayloadBuilder(PayloadWriter writer, String protocolVersion, String format, String accountId,
        String timeZone, String triggerType, String platform, String manufacturer, String model, String osVersion,
        String imsi, String deviceId, String comments, String records)
    {
        this.writer = writer;
        this.protocolVersion = protocolVersion;
        this.format = format;
        this.accountId = accountId;
        this.timeZone = timeZone;
        this.triggerType = triggerType;
        this.platform = platform;
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.imsi = imsi;
        this.deviceId = deviceId;
        this.comments = comments;
        this.records = records;
    }

    /**
     * @return The writer's text once every value is in.
     */
    public final String build()
    {
        this.writer.put("protocolVersion", this.protocolVersion);
        this.writer.put("format", this.format);
        this.writer.put("accountId", this.accountId);
        this.writer.put("timeZone", this.timeZone);
        this.writer.put("triggerType", this.triggerType);
        this.writer.put("platform", this.platform);
        this.writer.put("manufacturer", this.manufacturer);
        this.writer.put("model", this.model);
        this.writer.put("osVersion", this.osVersion);
        this.writer.put("imsi", this.imsi);
        this.writer.put("deviceId", this.deviceId);
        this.writer.put("comments", this.comments);
        // One encoded record per line, as the log holds them.
        this.writer.put("records", this.records);

        // The payload is whatever this writer's toString produces; the builder adds nothing around
        // it.
        return this.writer.toString();
    }
}
