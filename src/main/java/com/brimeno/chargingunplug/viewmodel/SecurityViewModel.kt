/*
 * Saves and reads a password with its type, and a security question with its answer, through the
 * injected repository. Each repository call runs on the IO dispatcher inside viewModelScope, and
 * read results reach observers through two LiveData fields.
 */
package com.brimeno.chargingunplug.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.model.SecurityQuestionModel
import com.brimeno.chargingunplug.repository.PasswordRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SecurityViewModel  : ViewModel() , KoinComponent {

    /**
     * Koin resolves this on first access, not when the ViewModel is built.
     */
    val  passrepo:PasswordRepo by inject()

      var passwordandtype=MutableLiveData<PasswordModel>()
      var questionandanswer = MutableLiveData<SecurityQuestionModel>()




    fun savepasswordandtype (passwordtype:String,password:String){

            viewModelScope.launch (Dispatchers.IO){
                val model = PasswordModel(passwordtype,password)
                passrepo.savePassword(model)
            }
        }






    /**
     * Each call starts another collector that posts to the same LiveData. All collectors stop when
     * the ViewModel is cleared.
     */
    fun retrievepasswordandtype (){
         viewModelScope.launch(Dispatchers.IO) {
            passrepo.getPassword().collect(){

                // Uses postValue because this runs on an IO thread, not the main thread.
                passwordandtype.postValue(it)
            }
        }

    }


    fun savesecurityquestion(position: String , answerr: String) {

            viewModelScope.launch (Dispatchers.IO){
                val model = SecurityQuestionModel(position,answerr)
                passrepo.saveQuestion(model)
            }
        }



    fun  retrievesecurityquestion (){
        // Like the password read, repeated calls add more collectors.
        viewModelScope.launch (Dispatchers.IO){

            passrepo.getAnswer().collect{
                questionandanswer.postValue(it)
            }

        }

    }




    }
