package com.ixvetra.trans.rpdzeuw.entity;

/**
 * The channel id setting: the distribution channel the policy requests name.
 */
public class ChannelIdConfig {

    public static String value = "official";

    public static String getValue() {
        return value;
    }
}
