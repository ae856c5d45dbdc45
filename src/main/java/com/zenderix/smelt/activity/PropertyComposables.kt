/*
 * Draws the currency records screen in Compose: a dark header with a back arrow and two balances,
 * plus one row per record. The header takes State objects and reads .value during composition, so
 * a change to either state recomposes the header. Rows hold no state. Stacking them with isFirst
 * on the first row and isLast on the last makes them read as one rounded card.
 */
package com.zenderix.smelt.activity

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenderix.base.utils.formatWithSeparators
import com.zenderix.smelt.R

/**
 * Title of the currency records: back arrow and the crystal and ore balances, redrawn when the
 * states change.
 */
@Composable
fun PropertyTitle(crystal: State<Int>, ore: State<Int>) {
    // This throws ClassCastException unless the composition's context is itself an Activity.
    val activity = LocalContext.current as Activity
    Column(modifier = Modifier.fillMaxWidth().background(Color(0xFF2A1F4D)).padding(14.dp)) {
        // clickable follows the 26 dp top padding, so that space is not part of the tap target;
        // the Row wraps its content, so only the arrow and the title respond.
        Row(modifier = Modifier.padding(top = 26.dp).clickable { activity.finish() }, verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.left_white_arrow), contentDescription = null, modifier = Modifier.size(23.dp))
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = "我的资产", style = TextStyle(color = Color.White, fontSize = 16.sp))
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.mix_diamond_icon), contentDescription = null, modifier = Modifier.size(20.dp))
            // The leading space in the template separates the number from the icon before it.
            Text(text = " ${crystal.value.formatWithSeparators()}", style = TextStyle(color = Color.White, fontSize = 18.sp))
            Spacer(modifier = Modifier.width(30.dp))
            Image(painter = painterResource(R.drawable.mix_rock_icon), contentDescription = null, modifier = Modifier.size(20.dp))
            Text(text = " ${ore.value.formatWithSeparators()}", style = TextStyle(color = Color.White, fontSize = 18.sp))
        }
    }
}

/**
 * One record row: the source icon, its type and time, and the signed crystal and ore changes. The
 * first and last rows round the card's top and bottom corners.
 */
@Composable
fun PropertyItem(icon: Int, type: String, time: String, crystal: Int, ore: Int, isFirst: Boolean, isLast: Boolean) {
    // Only the outer corners are rounded. A single record has both flags true and gets 14 dp on
    // all four corners, while a middle row gets 0 dp everywhere so that rows join flush.
    val top = if (isFirst) 14.dp else 0.dp
    val bottom = if (isLast) 14.dp else 0.dp
    // The 10 dp horizontal padding comes before the background, so the white fill is inset from
    // the screen edges; the later 14 dp padding sits inside the fill.
    Row(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(top, top, bottom, bottom))
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(32.dp))
        Column(modifier = Modifier.weight(1f).padding(start = 10.dp)) {
            Text(text = type, style = TextStyle(color = Color(0xFF333333), fontSize = 13.sp))
            Text(text = time, style = TextStyle(color = Color(0xFF999999), fontSize = 11.sp))
        }
        Column(horizontalAlignment = Alignment.End) {
            // A zero change hides its line. Positive values gain a "+" and negatives print their
            // own "-", so 5 shows as "水晶 +5" and -5 as "水晶 -5".
            if (crystal != 0) Text(text = "水晶 ${if (crystal > 0) "+" else ""}$crystal", style = TextStyle(color = Color(0xFF15B2FF), fontSize = 13.sp))
            // Ore follows the same rule; when both changes are zero, the right-hand column stays
            // empty.
            if (ore != 0) Text(text = "氪金 ${if (ore > 0) "+" else ""}$ore", style = TextStyle(color = Color(0xFF3DBBB5), fontSize = 13.sp))
        }
    }
}
