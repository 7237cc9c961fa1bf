package com.ralnerel.vitmateapp.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common parent of the app's screens that show a toolbar of their own.
 */
public class BaseActivity extends AppCompatActivity {
}
