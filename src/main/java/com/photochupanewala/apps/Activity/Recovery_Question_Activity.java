package com.photochupanewala.apps.Activity;

import androidx.appcompat.app.AppCompatActivity;

/** The recovery-question screen, opened with the extra "type". It holds nothing of its own yet. */
public class Recovery_Question_Activity extends AppCompatActivity {
}
