/*
 * Immutable carrier of preformatted time and date strings plus a 12-hour-clock flag and two
 * notification display flags, sent between Android components as a Parcelable. The constructor
 * rejects null strings. writeToParcel writes eight strings and then three booleans as ints, and
 * NotificationDataCreator reads them back in that same order to rebuild an equal instance. equals,
 * hashCode and toString all cover the same eleven fields, so two instances with the same contents
 * compare equal.
 */
package app.clock.alert;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationData implements Parcelable {
   /**
    * Android finds this static field by its name when it unparcels the type, and it hands the work
    * to NotificationDataCreator.
    */
   public static final Parcelable.Creator<NotificationData> CREATOR = new NotificationDataCreator();
   public final String dateDD;
   public final String dateDayOfWeek;
   public final String dateMM;
   public final String dateYY;
   public final String dayInterval;
   public final boolean isClockTime12H;
   public final String timeAmPm;
   public final String timeHH;
   public final String timeMM;
   public final boolean showFullNotification;
   public final boolean showSmallNotification;

   /**
    * createFromParcel passes its reads by position, so this parameter order must match the write
    * order in writeToParcel. If the two orders drift apart, string fields are silently swapped
    * rather than rejected.
    */
   public NotificationData(String dayInterval, String timeHH, String timeMM, String timeAmPm, String dateYY, String dateMM, String dateDD, String dateDayOfWeek, boolean isClockTime12H, boolean showFullNotification, boolean showSmallNotification) {
      // The Kotlin check throws on a null argument before any field is assigned, so all eight
      // string fields are non-null in every constructed instance.
      Intrinsics.checkNotNullParameter(dayInterval, "dayInterval");
      Intrinsics.checkNotNullParameter(timeHH, "timeHH");
      Intrinsics.checkNotNullParameter(timeMM, "timeMM");
      Intrinsics.checkNotNullParameter(timeAmPm, "timeAmPm");
      Intrinsics.checkNotNullParameter(dateYY, "dateYY");
      Intrinsics.checkNotNullParameter(dateMM, "dateMM");
      Intrinsics.checkNotNullParameter(dateDD, "dateDD");
      Intrinsics.checkNotNullParameter(dateDayOfWeek, "dateDayOfWeek");
      this.dayInterval = dayInterval;
      this.timeHH = timeHH;
      this.timeMM = timeMM;
      this.timeAmPm = timeAmPm;
      this.dateYY = dateYY;
      this.dateMM = dateMM;
      this.dateDD = dateDD;
      this.dateDayOfWeek = dateDayOfWeek;
      this.isClockTime12H = isClockTime12H;
      this.showFullNotification = showFullNotification;
      this.showSmallNotification = showSmallNotification;
   }

   @Override
   public int describeContents() {
      // Zero means the parcel holds no special objects, such as file descriptors.
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      // The result starts as true and stays true only for the same reference or for a
      // NotificationData whose eleven fields all match. Every other argument, null included, falls
      // through to false.
      boolean result = true;
      if (this != o) {
         if (o instanceof NotificationData) {
            NotificationData other = (NotificationData)o;
            if (Intrinsics.areEqual(this.dayInterval, other.dayInterval) && Intrinsics.areEqual(this.timeHH, other.timeHH) && Intrinsics.areEqual(this.timeMM, other.timeMM) && Intrinsics.areEqual(this.timeAmPm, other.timeAmPm) && Intrinsics.areEqual(this.dateYY, other.dateYY) && Intrinsics.areEqual(this.dateMM, other.dateMM) && Intrinsics.areEqual(this.dateDD, other.dateDD) && Intrinsics.areEqual(this.dateDayOfWeek, other.dateDayOfWeek) && this.isClockTime12H == other.isClockTime12H && this.showFullNotification == other.showFullNotification && this.showSmallNotification == other.showSmallNotification) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // A null string adds 0 to the hash. The constructor checks mean the fields are never null in
      // practice, so this branch is not taken.
      String value = this.dayInterval;
      int dayIntervalHash;
      if (value != null) {
         dayIntervalHash = value.hashCode();
      } else {
         dayIntervalHash = 0;
      }

      value = this.timeHH;
      int timeHHHash;
      if (value != null) {
         timeHHHash = value.hashCode();
      } else {
         timeHHHash = 0;
      }

      value = this.timeMM;
      int timeMMHash;
      if (value != null) {
         timeMMHash = value.hashCode();
      } else {
         timeMMHash = 0;
      }

      value = this.timeAmPm;
      int timeAmPmHash;
      if (value != null) {
         timeAmPmHash = value.hashCode();
      } else {
         timeAmPmHash = 0;
      }

      value = this.dateYY;
      int dateYYHash;
      if (value != null) {
         dateYYHash = value.hashCode();
      } else {
         dateYYHash = 0;
      }

      value = this.dateMM;
      int dateMMHash;
      if (value != null) {
         dateMMHash = value.hashCode();
      } else {
         dateMMHash = 0;
      }

      value = this.dateDD;
      int dateDDHash;
      if (value != null) {
         dateDDHash = value.hashCode();
      } else {
         dateDDHash = 0;
      }

      value = this.dateDayOfWeek;
      int dateDayOfWeekHash;
      if (value != null) {
         dateDayOfWeekHash = value.hashCode();
      } else {
         dateDayOfWeekHash = 0;
      }

      // Each boolean adds 1 when true and 0 when false, the same encoding that writeToParcel uses.
      int clockTime12HHash = this.isClockTime12H ? 1 : 0;
      int showFullHash = this.showFullNotification ? 1 : 0;
      int showSmallHash = this.showSmallNotification ? 1 : 0;

      // The fields are folded in declaration order as h = h * 31 + next. For example, if all eight
      // string hashes were 0, only showFullNotification true gives 31, and only
      // showSmallNotification true gives 1.
      return ((dateDayOfWeekHash + ((dateDDHash + (dateMMHash + (dateYYHash + (timeAmPmHash + (timeMMHash + (timeHHHash + dayIntervalHash * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31 + clockTime12HHash) * 31 + showFullHash) * 31 + showSmallHash;
   }

   @Override
   public String toString() {
      // The remaining appends list each field as name=value, separated by commas and closed with
      // ")", in constructor order.
      StringBuilder builder = StringHelper.newBuilder("NotificationData(dayInterval=");
      builder.append(this.dayInterval);
      builder.append(", timeHH=");
      builder.append(this.timeHH);
      builder.append(", timeMM=");
      builder.append(this.timeMM);
      builder.append(", timeAmPm=");
      builder.append(this.timeAmPm);
      builder.append(", dateYY=");
      builder.append(this.dateYY);
      builder.append(", dateMM=");
      builder.append(this.dateMM);
      builder.append(", dateDD=");
      builder.append(this.dateDD);
      builder.append(", dateDayOfWeek=");
      builder.append(this.dateDayOfWeek);
      builder.append(", isClockTime12H=");
      builder.append(this.isClockTime12H);
      builder.append(", showFullNotification=");
      builder.append(this.showFullNotification);
      builder.append(", showSmallNotification=");
      builder.append(this.showSmallNotification);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The write order is a wire contract with createFromParcel. Adding, removing or reordering a
      // write here needs the same change there.
      parcel.writeString(this.dayInterval);
      parcel.writeString(this.timeHH);
      parcel.writeString(this.timeMM);
      parcel.writeString(this.timeAmPm);
      parcel.writeString(this.dateYY);
      parcel.writeString(this.dateMM);
      parcel.writeString(this.dateDD);
      parcel.writeString(this.dateDayOfWeek);
      // Parcel has no plain boolean writer here, so each flag is written as 1 or 0 and read back
      // as != 0.
      parcel.writeInt(this.isClockTime12H ? 1 : 0);
      parcel.writeInt(this.showFullNotification ? 1 : 0);
      parcel.writeInt(this.showSmallNotification ? 1 : 0);
   }

   public static final class NotificationDataCreator implements Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         // In Java, arguments are evaluated left to right, so the eleven reads follow the write
         // order. A null string in the parcel would be rejected by the constructor checks.
         return new NotificationData(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
      }

      @Override
      public Object[] newArray(int size) {
         // The parcel framework uses this array when it unpacks a list of this type, and its slots
         // start as null.
         return new NotificationData[size];
      }
   }
}
