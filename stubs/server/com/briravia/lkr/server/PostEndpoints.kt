// Replacement server (stands in for the app's backend): the post area (post IPostNetApi and
// IUserNetApi, richedit PublishNetApi and SelectTopicApi): posts, comments, stances, collects,
// follows, shields, reports, sections, topics and publishing.
package com.briravia.lkr.server

import com.google.gson.JsonObject

fun Router.postEndpoints(server: ReplacementServer) {
    val state = server.state

    // Posts and their comments.
    on("/IFGetPostDetail") { req ->
        val post = state.get("posts", req.id("postId", "id"))
        req.uid?.let { state.toggle("history", "$it:${post.int("id")}", false); state.toggle("history", "$it:${post.int("id")}", true) }
        req.postView(post)
    }
    on("/IFGetAppComment") { req -> req.paged(req.topComments(req.id("postId")).map { req.commentView(it) }) }
    on("/IFGetAppHotComment") { req ->
        req.paged(req.topComments(req.id("postId")).map { req.commentView(it) }.filter { it.int("thumbUpCount") > 0 }
            .sortedByDescending { it.int("thumbUpCount") })
    }
    on("/IFGetChildrenAppComment") { req ->
        val top = req.id("commentTopId", "commentId")
        req.paged(state.table("comments").filter { it.int("parentId") != 0 && state.rootOf(it) == top }.map { req.replyView(it) })
    }
    on("/IFAddAppComment") { req ->
        val me = req.requireUid()
        val post = state.get("posts", req.id("postId"))
        val content = req.str("content").trim()
        val emoticons = req.str("EmoticonList").split(',').mapNotNull { it.trim().toIntOrNull() }
        if (content.isEmpty() && emoticons.isEmpty()) throw ApiError(1, "评论内容不能为空")
        val target = req.id("CommentId").takeIf { it > 0 }?.let { state.get("comments", it) }
        val row = state.insert("comments", Json.obj("postId" to post.int("id"), "userId" to me, "parentId" to (target?.int("id") ?: 0),
            "comment" to content, "time" to now(), "thumbUpCount" to 0, "status" to 1, "emoticons" to emoticons))
        if (target == null) Json.obj("commentType" to 0, "comment" to req.commentView(row))
        else Json.obj("commentType" to 1, "replyComment" to req.replyView(row))
    }
    on("/IFDeleteAppComment") { req ->
        val comment = state.get("comments", req.id("id", "commentId"))
        if (comment.int("userId") != req.requireUid()) throw ApiError(1, "只能删除自己的评论")
        val id = comment.int("id")
        state.table("comments").removeIf { it.int("id") == id || (it.int("parentId") != 0 && state.rootOf(it) == id) }
        Unit
    }
    on("/IFDeletePost") { req ->
        val post = state.get("posts", req.id("id", "postId"))
        if (post.int("userId") != req.requireUid()) throw ApiError(1, "只能删除自己的帖子")
        state.table("posts").remove(post)
        state.table("comments").removeIf { it.int("postId") == post.int("id") }
        Unit
    }
    relation("/UserCenter/IFAddAppPostFavoriteRec", "/UserCenter/IFCancelAppPostFavoriteRec", { "collect" }, { state.get("posts", it.id("postId")).int("id") })
    relation("/IFAddAppPostLikeRec", "/IFCancelAppPostLikeRec", { "like" }, { state.get("posts", it.id("postId")).int("id") })
    relation("/IFAddAppCommentLikeRec", "/IFCancelAppCommentLikeRec", { "thumb" }, { state.get("comments", it.id("commentId", "id")).int("id") })

    // Stances: one per user and post; adding replaces the user's earlier one.
    on("/IFAddDeclare") { req ->
        val me = req.requireUid()
        val postId = state.get("posts", req.id("postId")).int("id")
        val declareId = req.array("declare")?.map { it.asJsonObject }?.firstOrNull { it.int("count") == 1 }?.int("declareId") ?: req.id("declareId", "DeclareId")
        state.get("declares", declareId)
        state.set("declare:$postId").removeIf { it.startsWith("$me:") }
        state.toggle("declare:$postId", "$me:$declareId", true)
        Unit
    }
    on("/IFCancelDeclare") { req -> state.toggle("declare:${req.id("postId")}", "${req.requireUid()}:${req.id("DeclareId", "declareId")}", false); Unit }

    // Expressions for comments: ids, with a path template the app formats with the id.
    on("/IFGetAllDynamicGraph") { req ->
        req.paged((1..8).map { Json.obj("id" to it, "path" to "", "isGif" to 0) }).apply { this["path"] = server.url + "expression/%d.png" }
    }

    // Expression images: a plain square of its own colour per id (the backend's art cannot be had).
    prefix("/expression/") { req ->
        val id = req.path.substringAfterLast('/').substringBefore('.').toIntOrNull() ?: 0
        val img = java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = java.awt.Color.getHSBColor(id / 8f, 0.6f, 0.9f); fillRect(0, 0, 48, 48); dispose() }
        Raw("image/png", java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray())
    }

    // Reports.
    on("/IFSiteReportTypeAll") { state.table("reportTypes") }
    on("/IFAddSiteReport") { req ->
        state.get("reportTypes", req.id("reportTypeId"))
        state.insert("reports", Json.obj("userId" to req.uid, "reportTypeId" to req.id("reportTypeId"), "dataType" to req.int("dataType"),
            "dataId" to req.int("dataId"), "content" to req.str("content"), "imgs" to req.array("imgs"), "time" to now()))
        Unit
    }

    // Follows (module: prefecture, topic, team, player, user...) and shields (shieldedType 1 section, 2 topic, 3 user).
    relation("/UserCenter/IFAddUserFocus", "/UserCenter/IFCancelUserFocus", { "follow:" + it.str("module", "user") }, { it.id("id", "userId") }) { req, id ->
        Json.obj("userId" to id, "followState" to if (state.has("follow:" + req.str("module", "user"), req.uid, id)) 1 else 0)
    }
    relation("/UserCenter/IFAddShieldedRec", "/UserCenter/IFCancelShieldedRec", { "shield:" + shieldModules[it.int("shieldedType")] }, { it.id("keyId") })
    on("/UserCenter/IFGetShieldedRec") { req ->
        val module = req.str("module", "user")
        val table = mapOf("user" to "users", "prefecture" to "sections", "topic" to "topics")[module] ?: throw ApiError(1, "未知类型 $module")
        req.paged(state.ids("shield:$module", req.requireUid()).mapNotNull { state.find(table, it) }.map {
            Json.obj("id" to it.int("id"), "title" to (it.text("nickname").ifEmpty { it.text("name") }),
                "logo" to (it.text("avatarUrl").ifEmpty { it.text("icon").ifEmpty { it.text("cover") } }), "isShield" to 1, "module" to module,
                "time" to state.addedAt["shield:$module:${req.uid}:${it.int("id")}"])
        })
    }

    // Sections and topics.
    on("/IFGetPrefectureDetail") { req -> req.sectionView(state.get("sections", req.id("prefectureId", "id"))) }
    on("/IFGetPrefecturePost") { req -> val id = req.id("prefectureId", "id"); req.pagedPosts { it.int("sectionId") == id } }
    on("/IFGetTopicDetail") { req -> req.topicView(state.get("topics", req.id("topicId", "id"))) }
    on("/IFGetTopicPost") { req -> val id = req.id("topicId", "id"); req.pagedPosts { it.int("topicId") == id } }
    on("/IFGetTopicList") { req -> req.paged(state.table("topics").map { req.topicView(it) }) }
    on("/IFGetChannelPrefecture") { req ->
        state.table("channels").filter { it.int("type") == 3 }.map { c ->
            Json.obj("id" to c.int("id"), "code" to c.text("code"), "title" to c.text("title"), "icon" to c.text("icon"), "sort" to c.int("sort"),
                "status" to c.int("status"), "type" to c.int("type"), "createdAt" to 0, "updatedAt" to "", "startColor" to "", "endColor" to "",
                "indicatorNormal" to "", "indicatorSelect" to "",
                "section" to state.table("sections").filter { it.int("channelId") == c.int("id") }.map { req.sectionView(it) })
        }
    }

    // Publishing: postType 1 images (cover = image urls, comma-joined), 2 video, 3 audio.
    on("/IFAddPost", "/IFUpdateAppPost") { req ->
        val me = req.requireUid()
        val update = req.path.contains("Update")
        val post = if (update) state.get("posts", req.id("Id", "id")).also { if (it.int("userId") != me) throw ApiError(1, "只能编辑自己的帖子") } else JsonObject()
        val title = req.str("title").trim()
        if (title.isEmpty()) throw ApiError(1, "标题不能为空")
        val section = state.get("sections", req.id("prefectureId"))
        val type = req.int("postType", 1)
        val source = req.str("source")
        post["userId"] = me; post["type"] = type; post["title"] = title; post["content"] = req.str("content")
        post["sectionId"] = section.int("id"); post["channelId"] = section.int("channelId"); post["topicId"] = req.id("topicId")
        post["images"] = if (type == 1) req.str("cover").split(',').filter { it.isNotBlank() } else emptyList()
        post["video"] = if (type == 2) Json.obj("id" to 0, "path" to source, "duration" to req.int("duration"), "cover" to req.str("cover")) else null
        post["audio"] = if (type == 3) Json.obj("id" to 0, "path" to source, "duration" to req.int("duration")) else null
        post["status"] = 1
        if (!update) { post["time"] = now(); post["shareCount"] = 0; post["collectCount"] = 0; state.insert("posts", post) }
        req.postView(post)
    }
}

/** The top comment a comment belongs to (itself when it is one). */
fun ServerState.rootOf(c: JsonObject): Int {
    var cur = c
    while (cur.int("parentId") != 0) cur = find("comments", cur.int("parentId")) ?: break
    return cur.int("id")
}

fun Req.topComments(postId: Int) = state.table("comments").filter { it.int("postId") == postId && it.int("parentId") == 0 }.sortedByDescending { it.int("id") }

private fun Req.expressions(c: JsonObject) = c.getAsJsonArray("emoticons")?.takeIf { it.size() > 0 }?.let { ids ->
    Json.obj("path" to "", "list" to ids.map { Json.obj("id" to it.asInt, "path" to "${state.baseUrl}expression/${it.asInt}.png", "isGif" to 0) })
}

/** Comment in the fields of CommentModel/PostCommentHelper. */
fun Req.commentView(c: JsonObject): JsonObject {
    val id = c.int("id")
    val author = userView(c.int("userId"))
    return Json.obj("commentId" to id, "postId" to c.int("postId"), "userId" to author.int("id"), "userName" to author.text("name"),
        "userIcon" to author.text("icon"), "comment" to c.text("comment"), "time" to c.text("time"), "status" to c.int("status", 1),
        "thumbUpCount" to c.int("thumbUpCount") + state.count("thumb", id), "isThumbUp" to if (state.has("thumb", uid, id)) 1 else 0,
        "replyCount" to state.table("comments").count { it.int("parentId") != 0 && state.rootOf(it) == id },
        "sectionId" to state.find("posts", c.int("postId"))?.int("sectionId"), "expressions" to expressions(c))
}

/** Reply in the fields of ReplyCommentModel/ReplyCommentHelper. */
fun Req.replyView(c: JsonObject): JsonObject {
    val id = c.int("id")
    val author = userView(c.int("userId"))
    val target = state.find("comments", c.int("parentId"))
    val targetUser = target?.let { userView(it.int("userId")) }
    return Json.obj("replyCommentId" to id, "postId" to c.int("postId"), "replyCommentUserId" to author.int("id"), "replyCommentUserName" to author.text("name"),
        "replyCommentUserIcon" to author.text("icon"), "replyContent" to c.text("comment"), "replyTime" to c.text("time"), "status" to c.int("status", 1),
        "commentId" to c.int("parentId"), "commentUserId" to targetUser?.int("id"), "commentUserName" to targetUser?.text("name"),
        "commentUserIcon" to targetUser?.text("icon"), "topCommentId" to state.rootOf(c),
        "thumbUpCount" to c.int("thumbUpCount") + state.count("thumb", id), "isThumbUp" to if (state.has("thumb", uid, id)) 1 else 0,
        "expressions" to expressions(c))
}
