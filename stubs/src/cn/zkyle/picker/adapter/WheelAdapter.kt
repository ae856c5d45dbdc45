// Stand-in for the wheel picker's WheelAdapter (cn.zkyle.picker), which no registry serves: the
// items a WheelView shows.
package cn.zkyle.picker.adapter

interface WheelAdapter<T> {
    fun getItemsCount(): Int

    fun getItem(index: Int): T
}
