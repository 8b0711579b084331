package com.ixvaza.traditionposxs.uikit.widget.navigation

/**
 * 底部导航的一项：图标、选中图标、文字，position 为选中时报给监听的位置
 */
class BottomNavigationItem(val iconRes: Int, val selectedIconRes: Int, val title: String, val position: Int)
