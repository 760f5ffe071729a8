package unnamed;

import android.content.Intent;

public class CompletedResult implements SignerResult
{
  public final boolean resultOk;
  public final Intent data;

  public CompletedResult(Intent data, boolean resultOk) {
    this.resultOk = resultOk;
    this.data = data;
  }

  public final Intent getData()
  {
    return data;
  }

  public final boolean getResultOk()
  {
    return resultOk;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof CompletedResult)) {
      return false;
    }
    CompletedResult result = (CompletedResult)object;

    if (resultOk != result.resultOk) {
      return false;
    }

    return UiUtils.equalsNullSafe(data, result.data);
  }

  @Override
  public final int hashCode() {
    int i = Boolean.hashCode(resultOk) * 31; Intent intent = data;
    int j = intent == null ? 0 : intent.hashCode();
    return i + j;
  }

  @Override
  public final String toString() {
    return "Completed(resultOk=" + resultOk + ", data=" + data + ")";
  }
}
