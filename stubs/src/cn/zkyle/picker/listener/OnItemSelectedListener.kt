// Stand-in for the wheel picker's OnItemSelectedListener (cn.zkyle.picker), which no registry
// serves: told the index of the item that settles in the centre.
package cn.zkyle.picker.listener

fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
