package unnamed;

/** The first commit's name of androidx.compose.ui.text.font.PlatformResolveInterceptor, as its class implements it. */
public interface FontResolveInterceptor extends androidx.compose.ui.text.font.PlatformResolveInterceptor {
}
