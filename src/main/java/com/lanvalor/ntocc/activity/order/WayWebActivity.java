package com.lanvalor.ntocc.activity.order;

import com.lanvalor.ntocc.activity.NewWebActivity;

/**
 * The web page the waybill, agreement and profile screens open; it is NewWebActivity's page.
 */
public class WayWebActivity extends NewWebActivity {
}
