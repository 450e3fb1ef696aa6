/*
 * Formats an expiry field into MM/YY as the user types and reports whether the date is still ahead
 * of today. onTextChanged passes each changed text through formatInput, writes the result back,
 * restores the cursor, then checks a five-character value with isValidDate and hands the result to
 * the subclass's onDateChanged. previousText is shared state: formatInput compares against it to
 * tell deletion from typing, so it must always hold the last text written back. isValidDate also
 * stores month and year as a side effect, and those are the values onDateChanged receives.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Calendar

abstract class ExpiryDateWatcher(private val editText: EditText) : TextWatcher {

  private var previousText: String
  var isValid = false
    private set
  private var month = 0
  private var year = 0

  init {
    previousText = editText.text.toString()
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    // setText below fires onTextChanged again with text equal to previousText, so this check stops
    // the nested call from reformatting.
    if (s.toString() != previousText) {
      previousText = formatInput(s.toString())
      val cursorPosition = editText.selectionStart
      editText.setText(previousText)
      // A cursor at or past the end stays at the end; a cursor at position 2 moves to 3, after the
      // inserted slash. Out-of-range selections throw and are ignored.
      if (cursorPosition >= s.length) {
        editText.setSelection(previousText.length)
      } else {
        try {
          editText.setSelection(if (cursorPosition == 2) 3 else cursorPosition)
        } catch (e: Exception) {
        }
      }
    }
    isValid = false
    if (s.length == 5 && this.isValidDate(s.toString())) {
      isValid = true
    }
    // When the date is invalid, this still passes the month and year from the last parse that got
    // that far.
    onDateChanged(isValid, month, year)
  }

  override fun afterTextChanged(s: Editable?) {}


  /**
   * Examples when typing: "3" becomes "03/", "00" becomes "0", "05" becomes "05/", "13" becomes
   * "1", "12" becomes "12/", and "123" (no slash) becomes "12/3". On deletion after a slash, the
   * digit before it is dropped too, so "12/" then backspace gives "1". Non-digit input makes toInt
   * throw, and the text is returned unchanged.
   */
  fun formatInput(text: String): String {
    var text = text
    try {
      if (previousText.length > text.length) {
        if (previousText.endsWith("/")) {
          text = text.substring(0, text.length - 1)
        }
      } else {
        if (text.length == 1) {
          if (text.toInt() > 1) {
            text = "0$text/"
          }
        } else if (text.length == 2) {
          if (text.startsWith("0")) {
            if (text.endsWith("0")) {
              text = "0"
            } else {
              text += "/"
            }
          } else if (text.startsWith("1")) {
            val secondNumber = text.substring(1)
            if (secondNumber.toInt() > 2) {
              text = "1"
            } else {
              text += "/"
            }
          }
        } else if (!text.contains("/")) {
          if (text.length > 2) {
            val firstTwoCharacter = text.substring(0, 2)
            val rest = text.substring(2)
            return "$firstTwoCharacter/$rest"
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return text
  }

  private fun isValidDate(dateString: String): Boolean {
    try {
      if (dateString.length != 5) {
        return false
      }
      val calendar = Calendar.getInstance()
      // Calendar.MONTH is zero-based, so in March this is 2 and an entered month of 03 passes the
      // comparison below.
      val currentMonth = calendar[Calendar.MONTH]
      // Keeps the last two digits of the year so that it compares with the two-digit YY part.
      val currentYear = calendar[Calendar.YEAR].toString().substring(2)
      val currentYearInt = currentYear.toInt()
      val monthYearSplit = dateString.split("/").toTypedArray()
      if (monthYearSplit[0].length != 2) {
        return false
      }
      month = monthYearSplit[0].toInt()
      year = monthYearSplit[1].toInt()
      if (month > 12) {
        return false
      }
      return currentYearInt < year || currentYearInt == year && currentMonth < month
    } catch (e: Exception) {
      return false
    }

  }

  protected abstract fun onDateChanged(isValid: Boolean, month: Int, year: Int)

}
