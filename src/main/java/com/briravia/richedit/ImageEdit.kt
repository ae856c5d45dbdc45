package com.briravia.richedit

object ImageEdit {

    // 生成带删除按钮的图片块 HTML
    fun buildImageHtml(url: String, IMG_ALT: String = "lkr"): String {
        val attrUrl = escapeHtml(url)
        // The JS escape runs first, then the HTML escape, because the browser decodes the onclick
        // attribute before the JS parses it. Example: a'b → a\'b → a&#92;&#39;b, which decodes
        // back to a\'b inside the quotes.
        val jsUrl = escapeHtml(escapeJsString(url))
        val alt = escapeHtml(IMG_ALT)
        // The id is url.hashCode(), so images with the same url share an id.
        return """
        <div contenteditable="false" class="img-box" id="${url.hashCode()}" width="100%" src="$attrUrl"><img src="$attrUrl" alt="$alt" width="100%" style="border-radius:5px"/><div class="image-remove" onclick="removeImage('del', '${url.hashCode()}', '$jsUrl')"></div><div class="myBar"></div></div><br>
        """.trimIndent()
    }

    // 转义 HTML 属性中的特殊字符
    private fun escapeHtml(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '&' -> sb.append("&amp;")
                '<' -> sb.append("&lt;")
                '>' -> sb.append("&gt;")
                '"' -> sb.append("&quot;")
                '\'' -> sb.append("&#39;")
                '\\' -> sb.append("&#92;")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    // 转义 JS 单引号字符串中的特殊字符
    private fun escapeJsString(value: String): String {
        // Backslashes must be escaped first, or the backslashes added before quotes would be
        // doubled. U+2028 and U+2029 end a line inside a JS string.
        return value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    // 将普通 img 标签替换为带删除按钮的图片块
    fun convertImageTags(html: String): String {
        var result = html
        RichUtils.extractImageUrls(html).forEach { url ->
            val attrUrl = escapeHtml(url)
            val jsUrl = escapeHtml(escapeJsString(url))
            // Only the exact form <img src='url' /> is replaced. Other spellings are left as they
            // are.
            result = result.replace(
                "<img src='$url' />",
                "<div contenteditable=\"false\" class=\"img-box\" id=\"${url.hashCode()}\" width=\"100%\" src=\"${attrUrl}\"><img src=\"${attrUrl}\" alt=\"lkr\" width=\"100%\" style=\"border-radius:5px\"/><div class=\"image-remove\" onclick=\"removeImage('del', '${url.hashCode()}', '${jsUrl}')\"></div></div>"
            )
        }
        return result
    }
}
