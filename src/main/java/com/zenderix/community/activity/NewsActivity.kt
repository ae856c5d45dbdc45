package com.zenderix.community.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.FileUtil
import com.zenderix.base.view.BaseActivity
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.community.databinding.CoActivityNewsBinding
import com.zenderix.community.impl.JsInterface
import com.zenderix.community.net.CommunityNetModel
import com.zenderix.community.utils.RichUtil
import org.koin.android.ext.android.inject

/**
 * Des:资讯详情界面
 */
@Route(path = BridgeRouterPath.AppCommunity.NEWS_ACTIVITY)
class NewsActivity : BaseActivity<CoActivityNewsBinding>() {

    private val netModel by inject<CommunityNetModel>()

    /**
     * Image addresses found in the last rendered HTML. The list is replaced only when a new render
     * finds at least one image.
     */
    private var imageUrls: List<String> = mutableListOf()

    /**
     * 跳转编辑器
     */
    private fun onLaunchClick(view: View) {
        // This request code must match the 9001 check in onActivityResult, or the editor's result
        // is never rendered.
        CommunityLaunch.openEditor(activity, 9001)
    }


    override fun createBinding(): CoActivityNewsBinding = CoActivityNewsBinding.inflate(layoutInflater)

    override fun initData() {
        binding.btnJump.setOnClickListener { onLaunchClick(it) }

        // Because setupWebView ends by calling loadContent(""), the sample document appears as
        // soon as the screen opens.
        setupWebView()
    }


    /**
     * Activity 的回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the editor's result re-renders the page. A cancelled editor leaves the current page
        // as it is.
        if (requestCode == 9001) {
            if (resultCode == RESULT_OK) {
                // EXTRA_CONTENT is the key EditTextActivity uses to store its HTML in the result.
                val content = data?.getStringExtra(EditTextActivity.EXTRA_CONTENT)
                loadContent(content!!)
            }
        }


    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val settings = binding.newsWebView.settings
        // Scales the page out so its full width fits the view.
        settings.loadWithOverviewMode = true

        // 禁止 file 协议 跨域
        settings.setAllowUniversalAccessFromFileURLs(false)

        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false

        // web webview 滚动条取消
        binding.newsWebView.isVerticalScrollBarEnabled = false
        binding.newsWebView.isHorizontalScrollBarEnabled = false

        // 设置字体样式大小
        settings.textZoom = 100

        //设置 JavaScript 是否可以打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        // JavaScript must be on for the script injected in onPageFinished and for the
        // imgClickListener bridge to run.
        settings.javaScriptEnabled = true

        //排版方式
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        // 增加 与js 交互口的名称 ；
        binding.newsWebView.addJavascriptInterface(
            JsInterface(),
            "imgClickListener"
        )

        // 设置 WebViewClient
        binding.newsWebView.webViewClient = webViewClient

        // A plain WebChromeClient, so page-side calls such as opening windows go through the
        // default handling.
        binding.newsWebView.setWebChromeClient(WebChromeClient())

        //start render
        loadContent("")
    }

    /**
     * As a property initializer, this object exists from construction, before initData calls
     * setupWebView and assigns it.
     */
    private var webViewClient: WebViewClient = object : WebViewClient() {
        /**
         * html 加载完成之后，执行本地 assets 中的 js 方法
         */
        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            // The asset text is wrapped as "javascript:(...)()", so it must be a function
            // expression that runs at once in the page. Each call to loadContent loads a whole new
            // document, so the script runs again after every render.
            webView.loadUrl("javascript:(" + FileUtil.loadAssetFile() + ")()")
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // 证书校验失败，取消加载
            handler.cancel()
        }
    }

    /**
     * The style header goes in front of every document, giving 16px body text and full-width
     * images and iframes. An empty string selects the built-in sample.
     */
    private fun loadContent(content: String) {
        // 内容为空时显示示例内容
        var html = "</Div><head><style>body{font-size:16px}iframe,img{ width:100% !important;margin-top:0.4em;margin-bottom:0.4em}ul{ padding-left: 1em;margin-top:0em}ol{ padding-left: 1.2em;margin-top:0em}</style></head>" +
            if (content.isEmpty()) {
                "<blockquote>争做国内使用体验Z好的开源 Web 富文本编辑器！</blockquote>\n<h1>为何选择 wangEditor</h1>\n<ul>\n  <li>万星项目 <a href=\"https://github.com/wangeditor-team/wangEditor/releases\">Github Star 1w+</a></li>\n  <li>简洁、轻量级、<a href=\"//doc.wangeditor.com/\">文档</a>齐全</li>\n  <li>QQ 群及时答疑</li>\n  <li><a href=\"//doc.wangeditor.com/#开发人员\">开源团队</a>维护，非个人单兵作战</li>\n</ul>\n<h1>初见</h1>\n<p>npm 安装 <code>npm i wangeditor --save</code> ，几行代码即可创建一个编辑器。</p>\n<pre type=\"JavaScript\"><code>import E from 'wangeditor'\nconst editor = new E('#div1')\neditor.create()</code></pre>\n<p>更多使用配置，请阅读<a href=\"//doc.wangeditor.com/\">使用文档</a>。</p>\n<h1>demo</h1>\n<p>在线体验 demo 可到 <a href=\"https://codepen.io/collection/DNmPQV\">codepen.io/collection/DNmPQV</a> 。</p>\n<p>注意，如果打不开，可以去查看 <a href=\"https://github.com/wangeditor-team/wangEditor/tree/master/examples\">github examples</a>\n  的源码。</p>\n<h1>浏览器兼容性</h1>\n<ul>\n  <li>兼容主流 PC 浏览器，IE11+</li>\n  <li>不支持移动端和 ipad</li>\n</ul>\n<h1>遇到问题</h1>\n<ul>\n  <li>加入 QQ 群：164999061(人已满)，710646022(人已满)，901247714</li>\n  <li>\n    <a href=\"https://github.com/wangeditor-team/wangEditor/issues\" target=\"_blank\">\n      提交问题和建议\n    </a>\n  </li>\n</ul>\n<h1>贡献代码</h1>\n<p>欢迎非团队成员贡献代码，提交 Pull Request，请一定参考<a\n    href=\"https://github.com/wangeditor-team/wangEditor/blob/master/docs/contribution.md\"\n    target=\"_blank\">贡献代码流程</a>。</p>\n<h1>谁在维护</h1>\n<p>wangEditor 现有一个开源团队在维护，团队可以保证答疑、bug 修复和迭代效率。</p>\n<p><a href=\"//doc.wangeditor.com/#开发人员\">查看开发团队，或想加入开发团队</a></p>\n<h1>为我们点赞</h1>\n<p>如果你感觉有收获，欢迎给我打赏，以激励我们更多输出优质开源内容。</p>\n<p>\n  <img width=\"240\" src=\"https://files.example/uploads/1336a5e09b28efe391f53ac2cbaf7bb9/image.png\">\n  <img width=\"240\" src=\"https://files.example/uploads/cbec7d574ab25801c7f48583d9802157/image.png\">\n</p>\n<iframe allowfullscreen=\"true\" frameborder=\"0\" height=\"400\" src=\"//player.bilibili.com/player.html?aid=843848480&amp;bvid=BV1854y1p7NH&amp;cid=285268577&amp;page=1\" width=\"600\"></iframe></p><p data-we-empty-p=\"\"><br></p>"
            } else {
                // Non-empty content from the editor is used exactly as given, after the header.
                content
            }

        // 修改内容里本地图片的路径
        val imageUrls = RichUtil.extractImageUrls(html)
        if (CollectionExt.isNotNullOrEmpty(imageUrls)) {
            this.imageUrls = imageUrls!!
            for (i in 0 until this.imageUrls.size) {
                //是链接的不予改动，本地文件加上 file:// 前缀
                if (!this.imageUrls[i].contains("http")) {
                    html =
                        html.replace(this.imageUrls[i], "file://" + this.imageUrls[i])
                }
            }
        }
        // The rewritten html, not the original content, is what the WebView receives.
        loadHtml(html)
    }

    /**
     * 设置H5内容，支持file:///,Data格式
     */
    private fun loadHtml(content: String) {
        val address1 = "https://www.baidu.com/"
        // Relative and protocol-relative links, such as the sample's "//" ones, resolve against
        // the base URL. The data goes in as UTF-8 text/html, with no history URL given.
        binding.newsWebView.loadDataWithBaseURL(address1, content, "text/html", "utf-8", null)
    }
}
