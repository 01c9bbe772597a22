/*
 * Activity with no members; the tests expect the splash to open it next.
 */
package com.fenvonix.notificationappmaker;

import androidx.appcompat.app.AppCompatActivity;

public class HDVdo_Start_Activity extends AppCompatActivity {
}
