package unnamed;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * What a pasted or typed key is (NostrKeyUtils.parseKeyType): an nsec, an ncryptsec, an npub, or
 * none of them. SwitchTask 1 and OnboardingScreen.keyErrorMessage go by these ordinals; no file
 * read this enum's earlier constants (a Firebase proto enum's).
 */
public enum KeyType implements ProtoEnum {
   SecretKey(0),
   EncryptedSecretKey(1),
   PublicKey(2),
   Invalid(3);

   public final byte value;

   private KeyType(int value) {
      // Narrowed to a byte and widened back by getNumber. The values 0 to 3 survive unchanged.
      this.value = (byte)value;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
