// Stands in for AutoLayoutActivity of the com.zhy "autolayout" library: the base activity of the
// app's screens. Sizes are scaled where the code asks for it, through AutoUtils.auto(view).
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * Empty here. The library's activity swaps layouts for auto-scaling ones, so sizes there scale
 * without AutoUtils.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
