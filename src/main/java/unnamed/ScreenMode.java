package unnamed;

public enum ScreenMode {
  None,
  FullScreen,
  Inline;
}
