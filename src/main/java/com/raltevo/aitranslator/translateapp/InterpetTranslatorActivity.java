/*
 * Sets activity_interpet_translator as the content through data binding. HomeTest reads the
 * resulting ActivityInterpetTranslatorBindingImpl back from the content view.
 */
package com.raltevo.aitranslator.translateapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public class InterpetTranslatorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_interpet_translator);
    }
}
