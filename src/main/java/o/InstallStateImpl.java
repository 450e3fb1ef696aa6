/*
 * Immutable Play Core InstallState value holding install status, downloaded and total byte counts,
 * an error code and a package name. Only the package name is checked; the numbers are stored
 * without range checks. equals accepts any InstallState and compares through its accessors, so
 * this class can be equal to another InstallState implementation with the same five values.
 */
package o;

import com.google.android.play.core.install.InstallState;

public final class InstallStateImpl extends InstallState
{
  private final long bytesDownloaded;
  private final int installErrorCode;
  private final int installStatus;
  private final String packageName;
  private final long totalBytesToDownload;

  public InstallStateImpl(int paramInt1, long paramLong1, long paramLong2, int paramInt2, String paramString)
  {
    this.installStatus = paramInt1;
    this.bytesDownloaded = paramLong1;
    this.totalBytesToDownload = paramLong2;
    this.installErrorCode = paramInt2;
    // The throw comes after the other fields are assigned but still aborts construction, so no
    // instance ever has a null package name.
    if (paramString == null)
      throw new NullPointerException("Null packageName");
    this.packageName = paramString;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (paramObject == this)
      return true;
    if ((paramObject instanceof InstallState))
    {
      InstallState localInstallState = (InstallState)paramObject;
      // The other object's accessors are read rather than its fields, so it need not be this
      // class.
      return (this.installStatus == localInstallState.installStatus()) && (this.bytesDownloaded == localInstallState.bytesDownloaded()) && (this.totalBytesToDownload == localInstallState.totalBytesToDownload()) && (this.installErrorCode == localInstallState.installErrorCode()) && (this.packageName.equals(localInstallState.packageName()));
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Each long is folded to an int by XORing its high 32 bits into the low ones, so 2^32 + 5
    // becomes 4; each step multiplies the running value by 1000003 and XORs the next field,
    // starting from 1000003.
    int i = 1000003 * (1000003 * (1000003 * (1000003 * (1000003 ^ this.installStatus) ^ (int)(this.bytesDownloaded ^ this.bytesDownloaded >>> 32)) ^ (int)(this.totalBytesToDownload ^ this.totalBytesToDownload >>> 32)) ^ this.installErrorCode);
    return i ^ this.packageName.hashCode();
  }

  @Override
  public final String toString()
  {
    int i = this.installStatus;
    long l1 = this.bytesDownloaded;
    long l2 = this.totalBytesToDownload;
    int j = this.installErrorCode;
    String str = this.packageName;
    // The output lists the five values in constructor order.
    StringBuilder localStringBuilder = new StringBuilder("InstallState{installStatus=");
    localStringBuilder.append(i);
    localStringBuilder.append(", bytesDownloaded=");
    localStringBuilder.append(l1);
    localStringBuilder.append(", totalBytesToDownload=");
    localStringBuilder.append(l2);
    localStringBuilder.append(", installErrorCode=");
    localStringBuilder.append(j);
    localStringBuilder.append(", packageName=");
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    return localStringBuilder.toString();
  }

  @Override
  public final String packageName()
  {
    return this.packageName;
  }

  @Override
  public final long totalBytesToDownload()
  {
    return this.totalBytesToDownload;
  }

  @Override
  public final int installStatus()
  {
    return this.installStatus;
  }

  @Override
  public final long bytesDownloaded()
  {
    return this.bytesDownloaded;
  }

  @Override
  public final int installErrorCode()
  {
    return this.installErrorCode;
  }
}
