/*
 * Wraps RawAudioPlayer as a one-argument Kotlin function of a Context, for callers that take a
 * Function1. The reference metadata names the constructor, but invoke returns
 * RawAudioPlayer.Companion.getInstance, so whether a new player is built depends on that method.
 */
package app.player;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin constructor reference to RawAudioPlayer(Context), usable wherever a Function1<Context,
 * RawAudioPlayer> is expected.
 */
public final class RawAudioPlayerFactory extends FunctionReferenceImpl implements Function1 {
   /**
    * One stateless instance is enough, since every call goes through invoke with its argument.
    */
   public static final RawAudioPlayerFactory instance = new RawAudioPlayerFactory();

   public RawAudioPlayerFactory() {
      // Arity 1, owner class, name and JVM descriptor of the referenced constructor.
      super(1, RawAudioPlayer.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object context) {
      // A null context throws before any player is built.
      Intrinsics.checkNotNullParameter(context, "p1");
      return RawAudioPlayer.Companion.getInstance((Context) context);
   }
}
