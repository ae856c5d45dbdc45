// Replacement server (stands in for the app's backend): base endpoints, server time, uploads and
// the files they keep.
package com.briravia.lkr.server

import java.net.URLEncoder

fun Router.baseEndpoints(server: ReplacementServer) {
    val state = server.state

    // BaseUrlService.fetchServiceTime -> ServiceTimeBo{time}
    on("/IFGetTime") { Json.obj("time" to System.currentTimeMillis()) }

    // Upload services (richedit UploadService, IPostNetApi, UserUrlService): multipart with a
    // "file" part -> UploadBo{name,url,tag,key,domain,cover}. Every path ending in UploadFile
    // (IFAppPostCoverUploadFile, IFUserHeadUploadFile, IFAppSiteReportUploadFile...) uploads.
    match({ it.trimEnd('/').endsWith("UploadFile") || it == "/file-upload" }) { req -> upload(server, req) }

    // Files kept from uploads.
    prefix("/files/") { req ->
        val file = state.files[req.path.removePrefix("/files/").substringBefore('/')]
            ?: throw ApiError(404, "no file: ${req.path}")
        Raw(file.contentType, file.bytes)
    }
}

/** Keeps the request's first file part and answers UploadBo; the user's avatar or background too. */
fun upload(server: ReplacementServer, req: Req): Any {
    val part = req.parts.firstOrNull { it.field == "file" } ?: req.parts.firstOrNull()
        ?: throw ApiError(1, "没有文件")
    val user = req.user
    val file = server.state.addFile(part.fileName, part.contentType, part.bytes, user?.int("id"))
    val url = server.url + "files/${file.id}/" + URLEncoder.encode(file.name, "UTF-8").replace("+", "%20")
    when {
        user == null -> {}
        req.path.endsWith("IFUserHeadUploadFile") -> user["avatarUrl"] = url
        req.path.endsWith("IFAppUserBackgroundUploadFile") -> user["background"] = url
    }
    val tag = part.contentType.substringBefore('/').takeIf { it in setOf("image", "video", "audio") } ?: "file"
    return Json.obj("name" to file.name, "url" to url, "tag" to tag, "key" to file.id, "domain" to server.url, "cover" to url)
}
