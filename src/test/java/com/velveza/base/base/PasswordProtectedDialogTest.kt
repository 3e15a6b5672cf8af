/*
 * Drives PasswordProtectedDialog inside a real MainActivity under Robolectric, recording each
 * password that reaches the confirm callback and counting cancels. Only "secret" is reported
 * correct, so every other password must leave the dialog open.
 */
package com.velveza.base.base

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.velveza.base.R
import com.velveza.base.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PasswordProtectedDialogTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with a fresh activity
     * and a dialog already showing.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val passwords = mutableListOf<String>()
    private var cancels = 0
    private val dialog = PasswordProtectedDialog(activity, "locked.pdf", { cancels++ }, { password, isCorrect ->
        passwords.add(password)
        isCorrect(password == "secret")
    }).apply { show() }

    private fun view(id: Int) = dialog.findViewById<TextView>(id)!!

    private fun click(id: Int) {
        // Advancing the main looper by a second before each click runs pending main-thread work
        // and moves the clock on between clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view(id).performClick()
    }

    @Test
    fun checksThePasswordBeforeClosing() {
        val error = view(R.id.tvErrorMessage)
        assertEquals("locked.pdf", view(R.id.tv_file_name).text)
        // An empty field is rejected before the callback is reached, so passwords stays empty.
        click(R.id.bt_positive)
        assertEquals("Please enter the password", error.text)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(emptyList<String>(), passwords)

        view(R.id.edtPassword).text = "wrong"
        // Typing hides the error again.
        assertEquals(View.INVISIBLE, error.visibility)
        click(R.id.bt_positive)
        assertEquals("Incorrect password", error.text)
        assertEquals(View.VISIBLE, error.visibility)
        assertTrue(dialog.isShowing)

        view(R.id.edtPassword).text = "secret"
        click(R.id.bt_positive)
        // Both non-empty attempts reach the callback, in order; the dialog closes only after the
        // correct one.
        assertEquals(listOf("wrong", "secret"), passwords)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelTellsTheCallerAndCloses() {
        click(R.id.bt_negative)
        assertEquals(1, cancels)
        assertFalse(dialog.isShowing)
    }
}
