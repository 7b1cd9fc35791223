// Stand-in for androidx.appcompat.app.AppCompatActivity, the type Cordova 10 names for its
// activity; no registry here serves it. It is the support AppCompatActivity, so the app's
// activities stay support FragmentActivitys.
package androidx.appcompat.app;

public class AppCompatActivity extends android.support.v7.app.AppCompatActivity {
}
