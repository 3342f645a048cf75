package com.lanvalor.ntocc.bean;

/**
 * A push message's data (declared by NotificationMessageActivity, which reads nothing from it).
 */
public class PushDataBean {
}
