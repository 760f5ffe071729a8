package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

// The onboarding screens' icon caches: each icon is built on first use and kept here
// (OnboardingScreens.StatusIcon, OnboardingViews' step icons).

object RemoveCircleOutlineIcon {
    @JvmField var a: ImageVector? = null
}

object RadioButtonUncheckedIcon {
    @JvmField var c: ImageVector? = null
}

object AccountCircleIcon {
    @JvmField var cached: ImageVector? = null

    // SettingsScreenLambda's Filled variant (cached is OnboardingViews' Outlined one)
    @JvmField var cache: ImageVector? = null
}

object SmartphoneIcon {
    @JvmField var cached: ImageVector? = null
}

object SecurityIcon {
    @JvmField var cached: ImageVector? = null
}
