package com.photochupanewala.apps.Activity;

import androidx.appcompat.app.AppCompatActivity;

/** The Drive backup screen. It holds nothing of its own yet. */
public class Backup_Activity extends AppCompatActivity {
}
