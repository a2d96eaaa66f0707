package com.quatatia.kaw.wzjzn.ui.activity;

import android.app.Activity;

/**
 * A screen titled by its label in the manifest; it holds nothing more.
 */
public class SSQRefreshActivity extends Activity {
}
