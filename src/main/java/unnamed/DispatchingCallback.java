/*
 * Packs one of many small actions into a single object. The constructor stores a receiver, an
 * argument and an opcode. b() switches on the opcode, casts receiver and argument to the types
 * that case expects, and runs that action. Most cases invoke a callback or write Compose or editor
 * state and return tp9.a; a few return a computed value, or null when a required value is missing.
 * Opcodes 0 to 28 each have their own case and any other value runs the default, so a non-null
 * receiver or argument of the wrong type for its opcode fails with a ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppMessageRecordFfi;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.text.Regex;

public class DispatchingCallback implements yx3 {
	public final Object receiver;
	public final Object argument;
	public final byte opcode;
	public DispatchingCallback(Object receiver, Object arg, byte opcode) {
		this.opcode = opcode;
		this.receiver = receiver;
		this.argument = arg;
	}

	@Override
	public final Object b() {
		Object result = null;
		byte opcode = this.opcode;
		Object _r = this.receiver;
		Object _p = this.argument;
		switch (opcode) {
			// The state is read once, so the ResultPair and the Entry3 hold the same value. The
			// Entry3 also holds the current value of source.owner.provider.
			case (byte)0: {
				final StateSource $this$stateIn = (StateSource)_r;
				SourceHolder source = (SourceHolder)_p;

				{
					StateValue initialValue = (StateValue)$this$stateIn.getValue();


					return new ResultPair(
						source,
						initialValue,
						new Entry3(
							(EmptyIntRange)source.owner.provider.getValue(),
							initialValue
						)
					);
				}
			}
			case (byte)21: {
				Function1 callback = (Function1)this.receiver;
				ChatEntry entry = (ChatEntry)this.argument;
				callback.invoke(entry);
				return tp9.a;
			}
			// Applies a crop aspect ratio, and does nothing while the editor is saving. Free keeps
			// the current crop and Original selects the full frame. Any other ratio builds a
			// rectangle of that ratio that starts from the current crop's centre.
			case (byte)20: {
				EditorActions editor = (EditorActions)this.receiver;
				CropRatio ratio = (CropRatio)this.argument;
				ratio.getClass();
				if(!editor.currentState().saving) {
					EditorPixelSize pixelSize = editor.pixelSize;
					int quarterTurns = editor.getState().history.current.quarterTurnsClockwise;
					NormalizedCropRect currentCrop = editor.getState().history.current.crop;
					currentCrop.getClass();
					NormalizedCropRect crop;
					if(ratio == CropRatio.Free) {
						crop = null;
					} else if(ratio == CropRatio.Original) {
						crop = NormalizedCropRect.FULL;
					} else {
						Number ratioValue = ratio.aspectRatio;
						// A ratio other than Free or Original that has no aspectRatio logs an
						// error and returns null, leaving the state unchanged.
						if(ratioValue == null) {
							Logger2.error("Required value was null.");
							return result;
						}

						float targetRatio = ratioValue.floatValue();
						// A quarter turn swaps width and height
						if((quarterTurns % 2) != 0) {
							targetRatio = 1.0F / targetRatio;
						}

						float imageRatio = (float)pixelSize.width / pixelSize.height;
						float centerX = (currentCrop.left + currentCrop.right) / 2.0F;
						float centerY = (currentCrop.top + currentCrop.bottom) / 2.0F;
						float cropWidth;
						float cropHeight;
						// Sizes are in normalized units. Example: a 4000x3000 image has imageRatio
						// 1.333, and a square target of 1.0 is narrower. That gives cropWidth =
						// 1.0 / 1.333 = 0.75 and cropHeight = 1.0, which is full height and three
						// quarters of the width.
						if(imageRatio >= targetRatio) {
							cropWidth = targetRatio / imageRatio;
							cropHeight = 1.0F;
						} else {
							cropHeight = imageRatio / targetRatio;
							cropWidth = 1.0F;
						}

						// The limits given here, 0 and 1 - cropWidth, are exactly the left values
						// that keep the rectangle inside the frame. In the example, with a centre
						// of 0.5, the centred value 0.5 - 0.375 = 0.125 already lies between 0 and
						// 0.25.
						float left = zl7.B(centerX - cropWidth / 2.0F, 0.0F, 1.0F - cropWidth);
						float top = zl7.B(centerY - cropHeight / 2.0F, 0.0F, 1.0F - cropHeight);
						crop = new NormalizedCropRect(left, top, Math.min(1.0F, cropWidth + left), Math.min(1.0F, cropHeight + top));
					}

					EditHistory photo;
					// With Free the history is left as it is. The state below is still written, so
					// the mode becomes Crop and the chosen ratio is recorded.
					if(crop == null) {
						photo = editor.getState().history;
					} else {
						EditHistory current = editor.getState().history;
						photo = current.apply(PhotoEditRecipe.copy(current.current, crop, 0, null, 6));
					}

					DragState state = editor.getState();
					// Quality is derived from the new current recipe and the existing viewport,
					// and the result goes into the same single setState as the new history.
					ChatContext chat = editor.qualityFor(photo.current, editor.getState().viewport);
					ToolKind change = ToolKind.CropChanged;
					editor.setState(DragState.copy$default(state, photo, chat, EditorMode.Crop, ratio, 0, null, false, null, null, change, 368));
				}

				return tp9.a;
			}
			case (byte)3: {
				ConversationTransitionContent content = (ConversationTransitionContent)this.receiver;
				MutableState state = (MutableState)this.argument;
				Number anchor = content.openContext.anchor;
				// Without an anchor, nothing is cleared and no trace section is closed.
				if(anchor != null) {
					long anchorId = anchor.longValue();
					// The state is cleared first. Then both async sections and the route for that
					// anchor id are ended.
					NotificationUiHelpers.clearIfMatching(state, anchorId);
					TraceSections traces = TraceSections.instance;
					TraceSections.endAsyncSection(anchorId, "WhiteNoise.notificationRoute.initialAnchor");
					TraceSections.endAsyncSection(anchorId, "WhiteNoise.notificationRoute.firstConversationFrame");
					TraceSections.endRoute(anchorId);
				}

				return tp9.a;
			}
			// The counter changes on every call, even when visibility was already false.
			case (byte)9: {
				MutableState visible = (MutableState)this.receiver;
				MutableIntState counter = (MutableIntState)this.argument;
				visible.setValue(Boolean.FALSE);
				counter.setIntValue(counter.getIntValue() + 1);
				return tp9.a;
			}
			// Returns the result of CoalescingUtils.isSameId for the request currently held in the
			// state and this request's id.
			case (byte)4: {
				ChatRequest _this = (ChatRequest)this.receiver;
				ChatRequest key = (ChatRequest)((MutableState)this.argument).getValue();
				return CoalescingUtils.isSameId(key, _this.getRequestId());
			}
			case (byte)5: {
				MediaFilter f = (MediaFilter)this.receiver;
				MutableIntState counter = (MutableIntState)this.argument;
				// Stores the enum position, so reordering the MediaFilter constants changes the
				// stored number.
				counter.setIntValue(f.ordinal());
				return tp9.a;
			}
			case (byte)10: {
				// Replaces the held value with a new StateList and resets the float state to 0.
				ObservableValue _this = (ObservableValue)this.receiver;
				MutableFloatState ev = (MutableFloatState)this.argument;
				StateList value = new StateList();
				_this.value = value;
				ev.setFloatValue(0.0F);
				return tp9.a;
			}
			case (byte)6: {
				ClipboardManager dispatchSvc = (ClipboardManager)this.receiver;
				LinkItem link = (LinkItem)this.argument;
				// Copies the link URL to the clipboard as text with no span styles.
				dispatchSvc.setText(new AnnotatedString(link.url, CollectionsKt.emptyList()));
				return tp9.a;
			}
			// Opcodes 18 and 19 each change one setting through DragState.copy$default and are
			// ignored while the editor is saving.
			case (byte)18: {

				EditorActions _this = (EditorActions)this.receiver;
				int col = ((ColorOption)this.argument).color;
				if(!_this.currentState().saving) {
					_this.setState(DragState.copy$default(_this.getState(), null, null, null, null, col, null, false, null, null, null, 879));
				}
				return tp9.a;
			}
			case (byte)19: {
				EditorActions editor = (EditorActions)this.receiver;
				StrokeWidth width = (StrokeWidth)this.argument;
				// A null width throws NullPointerException here, before the saving check.
				width.getClass();
				if(!editor.currentState().saving) {
					editor.setState(DragState.copy$default(editor.getState(), null, null, null, null, 0, width, false, null, null, null, 863));
				}

				return tp9.a;
			}
			case (byte)7: {
				((Function1)this.receiver).invoke(((AudioAttachment)this.argument).uri);
				return tp9.a;
			}
			// A null text logs an error and returns null instead of tp9.a, and the callback is not
			// invoked.
			case (byte)15: {
				Function1 _self = (Function1)this.receiver;
				String text = ((ParamHolder)this.argument).text;

				Object proccessed;
				if (text != null) {
					_self.invoke(text);
					proccessed = tp9.a;
				} else {
					proccessed = null;
					Logger2.error("Required value was null.");
				}
				return proccessed;
			}
			// Both getClass calls reject null before matching. an.x receives a new Matcher over
			// the whole input, with 0 as its second argument.
			case (byte)24: {
				Regex tag = (Regex)this.receiver;
				CharSequence charSequence = (CharSequence)this.argument;
				tag.getClass();
				charSequence.getClass();
				Matcher matcher;
				matcher = tag.toPattern().matcher(charSequence);
				return an.x(matcher, 0, charSequence);
			}
			// Clears the flag first, then prepares the player and asks it to start playing as soon
			// as it is ready.
			case (byte)16: {
				ExoPlayer $this$addListener = (ExoPlayer)this.receiver;
				((MutableState)this.argument).setValue(Boolean.FALSE);
				ExoPlayer playerImpl = $this$addListener;
				playerImpl.prepare();
				playerImpl.setPlayWhenReady(true);
				return tp9.a;
			}
			// Without a selection or a handle, the packed value is returned unchanged. Mapped
			// index 1 uses selection.a and index 2 uses selection.b. Index 3 logs a warning and
			// returns null, and any other index calls v63.a() and returns null.
			case (byte)27: {
				f78 $this$getSelectionLayout = (f78)_r;
				long rawOffset = ((rn4)((MutableState)_p).getValue()).a;
				g68 selection = $this$getSelectionLayout.i();
				// Packed unspecified offset
				long position = 9205357640488583168L;
				if (selection != null) {
					y74 handle = $this$getSelectionLayout.h();

					int index;
					if (handle != null) {
						index = g78.$SwitchMap$unnamed$y74[handle.ordinal()];
					} else {
						index = -1;
					}

					if (index != -1) {
						if (index != 1) {
							if (index != 2) {
								if (index != 3) {
									v63.a();
									return result;
								}

								Logger2.warn("SelectionContainer does not support cursor");
								return result;
							} else {
								position = khb.e($this$getSelectionLayout, rawOffset, selection.b);
							}
						} else {
							position = khb.e($this$getSelectionLayout, rawOffset, selection.a);
						}
					}
				}
				return jq6.box(position);
			}
			// Reads the map centre and passes its y coordinate before its x coordinate to the new
			// GeoPoint, with null as the third argument.
			case (byte)1: {
				MapState map = (MapState)this.receiver;
				Function1 callback = (Function1)this.argument;
				org.osmdroid.util.GeoPoint center = map.getMapCenter();
				callback.invoke(new GeoPoint(((MapPosition)center).yCoordinate, ((MapPosition)center).xCoordinate, null));
				return tp9.a;
			}
			case (byte)12: {
				Function1 callbackFn = (Function1)this.receiver;
				Object payload = this.argument;
				callbackFn.invoke((Payload)payload);
				return tp9.a;
			}
			case (byte)25: {
				Function1 cb = (Function1)this.receiver;
				cb.invoke((RelayListType)this.argument);
				return tp9.a;
			}
			// Only stores the function as the receiver's onChanged; nothing is invoked here.
			case (byte)22: {
				((Receiver)this.receiver).onChanged = (Function2)this.argument;
				return tp9.a;
			}
			case (byte)23: {
				ArrayList list = (ArrayList)this.receiver;
				((MutableState)this.argument).setValue(list);
				return tp9.a;
			}
			// A null account stores null instead of failing.
			case (byte)28: {
				AccountSummaryFfi e = (AccountSummaryFfi) this.receiver;
				MutableState accountState = (MutableState)this.argument;
				accountState.setValue(e != null ? ((AccountSummaryFfi)e).getAccountIdHex() : null);
				return tp9.a;
			}
			case (byte)17: {
				Function1 callback = (Function1) this.receiver;
				MessageKind kind = (MessageKind) this.argument;
				callback.invoke(kind);
				return tp9.a;
			}
			case (byte)8: {
				Function1 callback = (Function1)this.receiver;
				// The int state is read at call time and passed to the callback boxed.
				Integer count = ((MutableIntState)this.argument).getIntValue();
				callback.invoke(count);
				return tp9.a;
			}
			// Passes only the message id in hex form to the callback.
			case (byte)11: {
				Function1 callback = (Function1)this.receiver;
				AppMessageRecordFfi record = (AppMessageRecordFfi)this.argument;
				String messageId = record.getMessageIdHex();
				callback.invoke(messageId);
				return tp9.a;
			}
			case (byte)26: {
				ObservableValue holder = (ObservableValue)_r;
				ComposeSnapshot composeSnapshot = (ComposeSnapshot)_p;
				// Stores whatever readCompositionLocal returns for this snapshot, with
				// SharedDefaults.defaultSpec as the second argument.
				holder.value = NotificationUiHelpers.readCompositionLocal(composeSnapshot, SharedDefaults.defaultSpec);
				return tp9.a;
			}
			case (byte)13: {
				DatePickerState flow = (DatePickerState)this.receiver;
				Function1 callback = (Function1)this.argument;
				Number value = flow.getSelectedDateMillis();
				// When no date is selected, the callback is skipped. The millis are converted at
				// UTC, so the resulting date does not depend on the device time zone.
				if(value != null) {
					LocalDate date = Instant.ofEpochMilli(value.longValue()).atZone(ZoneOffset.UTC).toLocalDate();
					date.getClass();
					callback.invoke(date);
				}

				return tp9.a;
			}
			case (byte)2: {
				Wrapper2 holder = (Wrapper2)this.receiver;
				String key = (String)this.argument;
				SharedPreferences prefs = (SharedPreferences)holder.prefs;
				// getBoolean returns true when the key is absent.
				boolean value = prefs.getBoolean(key, true);
				return ChatAppUtils.wrapInMutableState(value);
			}
			case (byte)14: {
				Function1 callback = (Function1) this.receiver;
				TimePickerState pickerState = (TimePickerState)this.argument;
				// LocalTime.of throws DateTimeException if the hour or minute is outside its valid
				// range.
				LocalTime time = LocalTime.of(pickerState.getHour(), pickerState.getMinute());
				time.getClass();
				callback.invoke(time);
				return tp9.a;
			}
			// Runs for every opcode that has no case of its own.
			default: {
				((Function1)this.receiver).invoke((SettingsSectionId)this.argument);
				return tp9.a;
			}
		}
	}
}
