package com.zenderix.smelt.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.zenderix.smelt.data.OrderItemBo

fun navigationToOrderStatus(order: OrderItemBo) {
    // The path and the "orderInfo" key must match the receiving screen's route and argument.
    ARouter.d().a("/module_smelt/orderStatus")
        .S("orderInfo", order).A()
}
