/*
 * Shows the open-source licence screen as Compose content. onCreate reads an optional title from
 * the launching intent, hides the support action bar, and uses hasRawResource to check that both
 * licence raw resources exist and are non-empty. The title and that flag go into an
 * OssLicensesMenuContent, which is wrapped in a composable lambda and set as the activity's
 * content after edge-to-edge drawing is turned on.
 */
package com.google.android.gms.oss.licenses.v2;

import kotlin.jvm.functions.Function2;
import android.content.res.Resources;
import android.os.Bundle;

import dev.ipf.whitenoise.android.R;

import java.io.IOException;
import java.io.InputStream;

import unnamed.OssLicensesMenuContent;
import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OssLicensesMenuActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;

    /** What OssLicenseCallback reads of this class before it sets a colour: no flags, as NO_FLAGS. */
    public static final int A0 = NO_FLAGS;

    /**
     * Returns true only when the named raw resource resolves in the package that owns
     * R.id.license_list and its stream reports at least one byte available. A missing resource or
     * an I/O error gives false, any other throwable is rethrown, and the stream is closed on every
     * path.
     */
    public static final boolean hasRawResource(OssLicensesMenuActivity ossLicensesMenuActivity, String resourceName) {
        boolean z = false;
        InputStream inputStream = null;
        int available;
        try {
            Resources resources = ossLicensesMenuActivity.getResources();
            // getIdentifier returns 0 for an unknown name, and opening id 0 throws
            // Resources.NotFoundException, which the catch below turns into false.
            inputStream = resources.openRawResource(resources.getIdentifier(resourceName, "raw", resources.getResourcePackageName(R.id.license_list)));
            available = inputStream.available();
        } catch (Resources.NotFoundException | IOException unused) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused2) {
                }
            }
            return false;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused2) {
                }
            }
            throw th;
        }
        // An empty raw file gives available 0 and so false, the same result as a missing file.
        if (available > 0) {
            z = true;
        }
        try {
            inputStream.close();
        } catch (IOException unused3) {
        }
        return z;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean z;
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        String stringExtra = null;
        // Without a title extra the title stays null and is passed on as null.
        if (getIntent().hasExtra("title")) {
            stringExtra = getIntent().getStringExtra("title");
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.hide();
            }
        }
        // Both resources must pass. If the first check fails, the second is not run and the flag
        // is false.
        if (hasRawResource(this, "third_party_licenses") && hasRawResource(this, "third_party_license_metadata")) {
            z = true;
        } else {
            z = false;
        }
        OssLicensesMenuContent ossLicensesMenuContent = new OssLicensesMenuContent(stringExtra, z, (byte) 2);
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(546016281, true, ossLicensesMenuContent));
    }
}
