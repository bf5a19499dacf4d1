package sdk

import androidx.appcompat.app.AppCompatActivity

/** A plain home screen for the SDK's exit flow (the app's MainActivity is another area's). */
class SdkHomeTestActivity : AppCompatActivity()
