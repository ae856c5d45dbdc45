// Replacement server (stands in for the app's backend): the community area (CommunityUrlService;
// its collect calls share the post area's paths).
package com.briravia.lkr.server

fun Router.communityEndpoints(server: ReplacementServer) {
    val state = server.state

    // Video stream from a channel (type 1), section (2), topic (3) or user page (4): that source's
    // video posts but the one the user opened (the app holds it). A feed channel (focus, recommend:
    // not a game channel) spans every channel, as the home feeds do.
    on("/IFGetVideoStream") { req ->
        val id = req.id("id")
        val field = mapOf(1 to "channelId", 2 to "sectionId", 3 to "topicId", 4 to "userId")[req.int("type")]
            .takeUnless { req.int("type") == 1 && state.find("channels", id)?.int("type") != 3 }
        val first = req.id("postId")
        req.paged(req.posts { it.int("type") == 2 && it.int("id") != first && (field == null || it.int(field) == id) }.map { req.postView(it) })
    }
}
