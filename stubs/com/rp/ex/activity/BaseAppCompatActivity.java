// Stand-in for the game-center SDK's base activity (com.rp.ex): a plain AppCompatActivity.
package com.rp.ex.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAppCompatActivity extends AppCompatActivity {
}
