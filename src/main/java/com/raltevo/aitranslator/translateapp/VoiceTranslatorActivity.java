/*
 * An AppCompat screen that sets no layout of its own.
 */
package com.raltevo.aitranslator.translateapp;

import androidx.appcompat.app.AppCompatActivity;

public class VoiceTranslatorActivity extends AppCompatActivity {
}
