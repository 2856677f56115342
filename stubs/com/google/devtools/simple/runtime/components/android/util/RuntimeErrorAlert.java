// Stand-in for the component runtime's RuntimeErrorAlert: a dialog that reports a runtime error;
// its one button ends the app.
package com.google.devtools.simple.runtime.components.android.util;

import android.app.AlertDialog;
import com.google.devtools.simple.runtime.components.android.Form;

public class RuntimeErrorAlert {
  public static void alert(Form form, String message, String title, String buttonText) {
    new AlertDialog.Builder(form)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText, (dialog, which) -> form.finish())
        .show();
  }
}
