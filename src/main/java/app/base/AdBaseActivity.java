package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's ad-showing screens. Back on these screens goes through the activity's
 * OnBackPressedDispatcher.
 */
public class AdBaseActivity extends AppCompatActivity {
}
