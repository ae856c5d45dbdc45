package com.zenderix.mix

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.idle
import com.zenderix.app.mix.guide.R
import com.zenderix.bridge.router.launch.MixGuideLaunch
import com.zenderix.mix.guide.MixGuideActivity
import com.zenderix.mix.guide.MixRuleActivity
import com.zenderix.mix.guide.fragment.Guide2Fragment
import com.zenderix.mix.guide.fragment.GuideBagFragment
import com.zenderix.mix.guide.fragment.GuideFragment
import com.zenderix.mix.guide.fragment.GuideOrderFragment
import com.zenderix.mix.guide.fragment.GuideStep6Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The smelt guide and its rule page (shared/JOBS.md G8), opened through MixGuideLaunch. */
@RunWith(RobolectricTestRunner::class)
class GuideJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun openGuide(): MixGuideActivity {
        MixGuideLaunch.openGuide()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MixGuideActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(MixGuideActivity::class.java, intent).setup().visible().get()
    }

    /** The one fragment the guide shows now, which must be a [T]. */
    private inline fun <reified T : Fragment> MixGuideActivity.step(): T {
        idle()
        return supportFragmentManager.fragments.single() as T
    }

    private fun shown(vararg views: View) = views.forEach { assertEquals(View.VISIBLE, it.visibility) }
    private fun gone(vararg views: View) = views.forEach { assertEquals(View.GONE, it.visibility) }

    @Test
    fun G8_guideRunsItsTwelveStepsInOrderAndTheLastClosesIt() {
        val guide = openGuide()
        // steps 1 to 4: one fragment, the welcome card then one hint after another
        val start = guide.step<GuideFragment>().binding
        assertEquals(app.getString(R.string.mg_guide_welcome), start.tvGuideTitle.text.toString())
        gone(start.icStep2.clStep2, start.icStep3.clStep3, start.icStep4.clStep4)
        start.btnGuideNext.performClick()
        gone(start.guide01); shown(start.icStep2.clStep2)
        start.icStep2.btnStep2Next.performClick()
        gone(start.icStep2.clStep2); shown(start.icStep3.clStep3)
        start.icStep3.btnStep3Next.performClick()
        gone(start.icStep3.clStep3); shown(start.icStep4.clStep4)
        start.icStep4.btnStep4Next.performClick()
        // step 5, then step 6 in its own fragment
        val step5 = guide.step<Guide2Fragment>().binding
        shown(step5.group5); gone(step5.group7)
        step5.tvGuide2Step1.performClick()
        guide.step<GuideStep6Fragment>().binding.icStep6View.clHighlight.performClick()
        // steps 7 to 10 back in the second fragment, one group at a time
        val second = guide.step<Guide2Fragment>().binding
        gone(second.group5); shown(second.group7)
        second.ivStep7.performClick()
        gone(second.group7); shown(second.group8)
        second.tvStep8.performClick()
        gone(second.group8); shown(second.group9)
        second.vStep9ClickView.performClick()
        gone(second.group9); shown(second.group10)
        second.vStep10ClickView.performClick()
        // step 11 the bag, step 12 the order
        guide.step<GuideBagFragment>().binding.icStep11View.clDataLayout.performClick()
        val order = guide.step<GuideOrderFragment>().binding
        assertEquals(app.getString(R.string.mg_guide_step12_hint), order.tvStep12Hint.text.toString())
        assertFalse(guide.isFinishing)
        order.tvBack.performClick()
        assertTrue(guide.isFinishing)
    }

    @Test
    fun G8_guideIgnoresBackAndClosesFromItsFirstStep() {
        val guide = openGuide()
        guide.onBackPressed()
        assertFalse(guide.isFinishing)
        guide.step<GuideFragment>().binding.btnGuideClose.performClick()
        assertTrue(guide.isFinishing)
    }

    @Test
    fun G8_rulePageShowsItsUrlOpensTheGuideAndCloses() {
        MixGuideLaunch.openRule("https://h5.example/smelt-rule")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MixRuleActivity::class.java.name, intent.component?.className)
        val rule = Robolectric.buildActivity(MixRuleActivity::class.java, intent).setup().get()
        assertEquals("https://h5.example/smelt-rule", shadowOf(rule.binding.webView).lastLoadedUrl)
        rule.binding.guideButton.performClick()
        assertEquals(MixGuideActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(rule.isFinishing)
        rule.binding.backButton.performClick()
        assertTrue(rule.isFinishing)
    }
}
