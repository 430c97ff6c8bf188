/*
 * Keeps the SecurityQuestion done button in step with the answer field: blue and clickable once
 * enough text is present, dark and unclickable otherwise, with a snackbar when the field is empty.
 * onTextChanged judges by the characters inserted in one edit, while afterTextChanged judges by
 * the whole text length. Android calls afterTextChanged second, so its decision is the one left on
 * screen.
 */
package com.brimeno.chargingunplug.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.extension.showsnakbar

class SecurityQuestionAnswerWatcher(private val securityQuestion: SecurityQuestion) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // More than two characters enables the button: "abc" (length 3) enables it, "ab" (length
        // 2) disables it.
        if (s!!.length>2){
            securityQuestion.binding.donebtnsecurity.setBackgroundResource(R.drawable.roundcornerbackblue)
            securityQuestion.binding.donebtnsecurity.isClickable = true
        } else{
            val length = securityQuestion.binding.edittextanswer.text!!.length
            if (length == 0) {
                val donebtn = securityQuestion.findViewById<View>(R.id.donebtnsecurity)
                securityQuestion.showsnakbar(donebtn,"Answer cannot be empty")
                securityQuestion.binding.donebtnsecurity.setBackgroundResource(R.drawable.roundcornerbackdark)
                securityQuestion.binding.donebtnsecurity.isClickable =false
            }else{
                securityQuestion.binding.donebtnsecurity.setBackgroundResource(R.drawable.roundcornerbackdark)
                securityQuestion.binding.donebtnsecurity.isClickable =false
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


        // count is the number of characters just inserted, not the total, so typing one letter
        // into "abcd" gives 1 and disables the button here until afterTextChanged re-enables it.
        if (count>2){
            securityQuestion.binding.donebtnsecurity.setBackgroundResource(R.drawable.roundcornerbackblue)
            securityQuestion.binding.donebtnsecurity.isClickable = true
        } else{
            val length = securityQuestion.binding.edittextanswer.text!!.length
            if (length == 0) {
                val donebtn = securityQuestion.findViewById<View>(R.id.donebtnsecurity)
                securityQuestion.showsnakbar(donebtn,"Answer cannot be empty")
            }
            else{

                securityQuestion.binding.donebtnsecurity.setBackgroundResource(R.drawable.roundcornerbackdark)
                securityQuestion.binding.donebtnsecurity.isClickable =false
            }
        }

    }
}
