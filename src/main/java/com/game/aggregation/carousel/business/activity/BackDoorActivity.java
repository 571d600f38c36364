package com.game.aggregation.carousel.business.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The hidden screen the about page opens on the fifteenth tap on its logo. It has no content of
 * its own; back closes it.
 */
public class BackDoorActivity extends AppCompatActivity {
}
