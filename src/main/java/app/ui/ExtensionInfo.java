package app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;

public interface ExtensionInfo {

     /**
      * Possible results of getExtensionType.
      */
     @KeepForSdk int TYPE_BASIC = 1;

     @KeepForSdk int TYPE_EXTENDED = 3;

     /**
      * @return An integer representative of a type of extension which this class represents.
      */
     @KeepForSdk int getExtensionType();

     /**
      * @return A list of implied scopes for a given associated extension.
      */
     @Nullable
     @KeepForSdk List<AccountInfo> getImpliedScopes();

     /**
      * toBundle and invoke carry no KeepForSdk, unlike the members above.
      */
     Bundle toBundle();
     public Object invoke(int code, Object... args);
}
