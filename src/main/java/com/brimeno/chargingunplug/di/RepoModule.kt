/*
 * Registers DataStoreRepo, PasswordRepo and OtherChecksRepo as Koin singletons, each built from a
 * dependency resolved by get(), and exposes the module to Java as repoModule.
 */
package com.brimeno.chargingunplug.di

import com.brimeno.chargingunplug.repository.DataStoreRepo
import com.brimeno.chargingunplug.repository.OtherChecksRepo
import com.brimeno.chargingunplug.repository.PasswordRepo
import org.koin.dsl.module

val RepoModule = module {
    single { DataStoreRepo(get()) }
    single { PasswordRepo(get()) }

    single { OtherChecksRepo(get()) }

}

@JvmName("repoModule") fun getRepoModule() = RepoModule
