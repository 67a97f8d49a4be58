package com.welrovan.editlib;

import androidx.activity.ComponentActivity;

/**
 * The edit-info screen, whose content is unnamed.EditInfoContentLambda (top bar) and
 * EditInfoScreen.content (body). The first commit names it but does not hold it, and nothing in
 * this program opens it.
 */
public class EditInfoActivity extends ComponentActivity {
}
