// Replacement server (stands in for the app's backend): the community area (CommunityUrlService;
// its collect calls share the post area's paths).
package com.briravia.lkr.server

fun Router.communityEndpoints(server: ReplacementServer) {
    val state = server.state

    // Video stream from a channel (type 1), section (2), topic (3) or user page (4): that source's
    // video posts, the one the user opened first.
    on("/IFGetVideoStream") { req ->
        val id = req.id("id")
        val field = mapOf(1 to "channelId", 2 to "sectionId", 3 to "topicId", 4 to "userId")[req.int("type")]
        val first = req.id("postId")
        req.paged(req.posts { it.int("type") == 2 && (field == null || it.int(field) == id || it.int("id") == first) }
            .sortedBy { it.int("id") != first }.map { req.postView(it) })
    }
}
