/*
 * Groups one combined search response by category: users, teams, players, posts and topics.
 */
package com.briravia.lkr.data

import com.briravia.lkr.data.helper.SearchPlayerHelper
import com.briravia.lkr.data.helper.SearchPostHelper
import com.briravia.lkr.data.helper.SearchTeamHelper
import com.briravia.lkr.data.helper.SearchTopicHelper
import com.briravia.lkr.data.helper.SearchUserHelper
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.NetListHelper

/**
 * Each of the five fields wraps its own per-category helper type in a NetListHelper. All are
 * non-null, so every category must be present to build an instance, even when it has no results.
 */
data class SearchAllBean(
    val user: NetListHelper<SearchUserHelper>,
    val team: NetListHelper<SearchTeamHelper>,
    val player: NetListHelper<SearchPlayerHelper>,
    val post: NetListHelper<SearchPostHelper>,
    val topic: NetListHelper<SearchTopicHelper>,
):BaseBo()
