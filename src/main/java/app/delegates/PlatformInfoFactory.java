/*
 * Builds component instances for a dependency container in one of two modes chosen by tag. With
 * tag 0 it resolves a Context from the container and returns a NamedVersion that pairs name with a
 * string about the app or device, chosen by the payload's type field. With any other tag it hands
 * creation to the payload WrappedComponent's own factory inside a trace section labelled by name.
 * The three fields are set once in the constructor and read on every create call.
 */
package app.delegates;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.DependencyContainer;

import registry.InstanceFactory;
import registry.WrappedComponent;

import handlers.TaskHandler;

public final class PlatformInfoFactory implements InstanceFactory {

   public final int tag;

   public final String name;

   public final Object payload;

   public PlatformInfoFactory(String name, Object payload, int tag) {
      this.tag = tag;
      this.name = name;
      this.payload = payload;
   }

   @Override
    public final Object create(DependencyContainer container) {
      switch(this.tag) {
      case 0: {
         // The payload is cast to both VersionSource and TaskHandler, so it must be an instance of
         // both; its type field picks which value gets reported.
         VersionSource source = (VersionSource)this.payload;
         Context context = (Context)container.get(Context.class);
         int type = ((TaskHandler)source).type;
         // Stays empty when the chosen source yields nothing, such as a null ApplicationInfo, no
         // matching hardware feature or no recorded installer.
         String value = "";
         switch (type) {
            case 3: {
               ApplicationInfo applicationInfo = context.getApplicationInfo();
               if (applicationInfo != null) {
                  value = String.valueOf(applicationInfo.targetSdkVersion);
               }
               break;
            }
            case 4: {
               ApplicationInfo applicationInfo = context.getApplicationInfo();
               if (applicationInfo != null) {
                  value = String.valueOf(applicationInfo.minSdkVersion);
               }
               break;
            }
            case 5: {
               int sdk = Build.VERSION.SDK_INT;
               // Features are tested in the order tv, watch, auto, embedded, and the first match
               // wins.
               if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                  value = "tv";
                  break;
               }
               if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                  value = "watch";
                  break;
               }
               if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                  value = "auto";
                  break;
               }
               // Embedded is queried only from SDK 26 up, so an older device without the first
               // three features reports an empty string.
               if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                  value = "embedded";
               }
               break;
            }
            default: {
               // Any type other than 3, 4 and 5 reports this app's installer package, passed
               // through FirebaseCommonRegistrar.a.
               String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
               if (installerPackageName != null) {
                  value = FirebaseCommonRegistrar.a(installerPackageName);
               }
               break;
            }
         }
         return new NamedVersion(this.name, value);
      }
      default:
         WrappedComponent component = (WrappedComponent)this.payload;

         try {
            // The finally block ends the section even if the wrapped factory throws, so begin and
            // end stay paired on this thread.
            Trace.beginSection(this.name);
            return component.factory.create(container);
         } finally {
            Trace.endSection();
         }
      }
   }
}
