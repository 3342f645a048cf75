package com.lanvalor.ntocc.activity.user;

import com.lanvalor.ntocc.activity.order.WayAssesActivity;

/**
 * 投诉记录: the user's complaints, of one waybill when started with extra "bar" (the waybill list's
 * 投诉记录) or all of them (the personal centre). It is WayAssesActivity's list; a row opens the
 * complaint's progress and replies (WayPingDetailActivity).
 */
public class ComplaintActivity extends WayAssesActivity {
}
