package com.photochupanewala.apps.Activity;

import androidx.appcompat.app.AppCompatActivity;

/** The hide-app screen. It holds nothing of its own yet. */
public class Hideapp_Activity extends AppCompatActivity {
}
