/*
 * Assembles the app's Koin modules, each built from its own declaration, and collects them
 * together with usecaseFactoryModules into the single list pintoApp.
 */
@file:JvmName("AppModuleKt")

package co.obdedex.pinto.koin

import org.koin.dsl.module

val viewModelModule = module(moduleDeclaration = ViewModelModuleDeclaration())

val usecaseModule = module(moduleDeclaration = UsecaseModuleDeclaration())

val repoModule = module(moduleDeclaration = RepoModuleDeclaration())

/**
 * RxModuleDefinitions is passed as an object, not instantiated like the other declarations.
 */
val rxModule = module(moduleDeclaration = RxModuleDefinitions)

val mapperModule = module(moduleDeclaration = MapperModuleDeclaration())

/**
 * Appending usecaseFactoryModules keeps pintoApp a flat list of modules.
 */
val pintoApp = listOf(viewModelModule, usecaseModule, repoModule, rxModule, mapperModule) + usecaseFactoryModules
