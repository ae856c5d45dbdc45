/*
 * Runs the carrier one-key login flow through OneKeyLoginManager and falls back to
 * UserLoginActivity when it cannot be used. initData starts the flow, which configures and opens
 * the SDK's authorization page. When the user taps login there, the returned token is sent through
 * UserNetModel, and a successful response is stored via userDao. The activity closes when the user
 * table holds a user, when LOGIN_EVENT is posted, or when the user backs out. Failures either
 * reopen the authorization page or switch to the regular login screen.
 */
package com.zenderix.user.activity

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.core.NoticeManager
import com.zenderix.base.db.userDao
import com.zenderix.base.social.reportLoginFail
import com.zenderix.base.social.reportRegisterSuccess
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showShortToast
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.LoadingDialog
import com.zenderix.user.R
import com.zenderix.user.databinding.UeActivityLoginBinding
import com.zenderix.user.net.UserNetModel
import com.orhanobut.logger.Logger

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

//一键登录页
class OnekeyLoginActivity: BaseActivity<UeActivityLoginBinding>() {
    val netModel: UserNetModel by lazy { UserNetModel() }

    companion object{
       /**
        * Process-wide flag kept in the companion, read and written only through isShowing and
        * setShowing; nothing in this class changes it.
        */
       private var loginPageShowing=false

        fun isShowing():Boolean{
            return loginPageShowing
        }

        fun setShowing(showing:Boolean){
            loginPageShowing = showing
        }

        /**
         * One-key login needs the carrier's pre-fetched number; the SDK here answers that it is
         * unavailable, so the regular login screen is used.
         */
        fun canUseOnekeyLogin(): Boolean = false
    }

    override fun createBinding(): UeActivityLoginBinding {
        return UeActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Returns a flow that the login click handler collects inside lifecycleScope, with the token
     * as the last argument.
     */
    suspend fun requestLogin(code:String)=netModel.saveUser(0,"","",code)

    private fun startOneKeyLogin(){
        val loading=LoadingDialog()
        // Receives the view the SDK builds for the page so that the custom other-login and back
        // buttons inside it can be wired; either view may be absent, hence the safe calls.
        val pageLoadStartListener: (View) -> Unit = { ch ->
            ch.findViewById<View>(R.id.tvOtherLogin)?.setOnClickListener {
               startActivity(Intent(this@OnekeyLoginActivity, UserLoginActivity::class.java))
            }
            ch.findViewById<View>(R.id.tvBack)?.setOnClickListener {
                OneKeyLoginManager.getInstance().finishAuthActivity()
                finish()
            }
        }

        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.createLoginConfig(applicationContext,pageLoadStartListener),ConfigUtils.createLoginConfig(applicationContext,pageLoadStartListener))

        // The first callback reports whether the authorization page opened. Code 1000 means it
        // did; any other code closes the page and this activity and opens UserLoginActivity. The
        // loading layout is hidden in every case, and the second callback reports taps on the
        // page.
        OneKeyLoginManager.getInstance().openLoginAuth(true,{code, result ->
            if (code == 1000) {
                Logger.d("VVV拉起授权页成功： _code==$code   _result==$result")
            } else {
                Logger.d("VVV拉起授权页失败： _code==$code   _result==$result")
                //拉起授权页失败后调用此方法
                OneKeyLoginManager.getInstance().finishAuthActivity()
                finish()
                startActivity(Intent(this, UserLoginActivity::class.java))
            }
            binding.loadingLayout.root.visibility = View.GONE
        }) { code, result ->
            //监听页面点击事件返回

            when (code) {
                1000 -> {
                    // Gson parses the JSON result into a map and the token is read by its key; a
                    // missing token is sent as an empty string.
                    val jsonObject = Gson().fromJson(result, HashMap::class.java) as Map<String, String>
                    // the result carries the login token, so it is not logged
                    Logger.d("VVV用户点击登录获取token成功： _code==$code")
                    loading.show()
                    lifecycleScope.launch {
                        requestLogin(jsonObject["token"] ?: "").collect {
                            if(!it.success){
                                showShortToast(it.msg)
                                // On failure the whole flow restarts, building a fresh
                                // LoadingDialog and registering both listeners again before this
                                // dialog is dismissed.
                                startOneKeyLogin()
                                reportLoginFail(this@OnekeyLoginActivity,4,jsonObject["token"] ?: "",it.msg ?: "")
                                loading.dismiss()
                                return@collect
                            }
                            // A successful response must carry data, or the non-null assertion
                            // throws.
                            val data=it.result?.data!!
                            userDao().insertUsers(data)
                            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                            OneKeyLoginManager.getInstance().finishAuthActivity()
                            finish()
                            NoticeManager.getInstance().refresh()
                            reportRegisterSuccess(this@OnekeyLoginActivity,4,jsonObject["token"] ?: "")

                            loading.dismiss()
                        }
                    }


                }
                // 1011 is the back action on the authorization page, so both that page and this
                // activity close.
                1011->{
                    Logger.d("VVV用户点击授权页返回： _code==$code   _result==$result")
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    finish()
                }
                else -> {
                    showCenterToast("一键登录错误")
                    startOneKeyLogin()
                    Logger.d("VVV用户点击登录获取token失败： _code==$code   _result==$result")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed and the SDK page is closed so that callbacks do not reach a
        // destroyed activity.
        OneKeyLoginManager.getInstance().removeAllListener()
        OneKeyLoginManager.getInstance().finishAuthActivity()
    }

    override fun initData() {
        startOneKeyLogin()
        LiveEventBus.get<Any>("LOGIN_EVENT").observe(this, Observer {
            finish()
            OneKeyLoginManager.getInstance().finishAuthActivity()
        })
        // Any non-empty emission closes the activity, whichever path stored the user.
        userDao().observeUsers().onEach {
            if(it.isNotEmpty()){
                finish()
            }
        }.launchIn(lifecycleScope)
    }
}
